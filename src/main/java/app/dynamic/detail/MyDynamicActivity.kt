package app.dynamic.detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cybevia.lianai.com.R

/**
 * 我的动态：the Mine page's entry to DynamicListFragment, which it holds as its whole content.
 */
class MyDynamicActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.mine_dynamic)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, DynamicListFragment.newInstance()).commit()
        }
    }
}
