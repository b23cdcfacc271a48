/*
 * IDs for five XML resources, 0x7f160000 to 0x7f160004, which Android reads through
 * Resources.getXml as a parser; the class itself holds only these constants.
 */
package cybevia.lianai.com;

public final class R$xml {
    public static final int file_paths_public = 0x7f160000;
    public static final int ps_file_paths = 0x7f160001;
    public static final int util_code_provider_paths = 0x7f160002;
    public static final int cybevia_file_paths = 0x7f160003;
    public static final int cybevia_network_security_config = 0x7f160004;

    private R$xml() {}
}
