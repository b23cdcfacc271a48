package cybevia.lianai.com.cybevia.pop

import androidx.annotation.DrawableRes

/** One row of the "more" pop-up: its title and icon. */
data class CustomPopEntity(val title: String, @DrawableRes val icon: Int)
