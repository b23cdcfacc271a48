package cybevia.lianai.com.overstory;

/**
 * Process state: starts as {@link JAppStatusConstant#KILLED}, so an activity restored into a new
 * process goes back through the launcher, which sets {@link JAppStatusConstant#NORMAL}.
 */
public class ApplicationStatusManager {
    private static final ApplicationStatusManager INSTANCE = new ApplicationStatusManager();

    private int appStatus = JAppStatusConstant.KILLED;

    public static ApplicationStatusManager getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
