package app.shared

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cybevia.lianai.com.R

/**
 * The sex and age badge beside a user's avatar: the sex icon and the age. It is selected for a
 * woman, so a selector background in the layout gives each sex its colour.
 */
class CardAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /** [sex] 0 is a woman, any other value a man, as everywhere in the app. */
    fun setSexAndAge(sex: Int, age: String) {
        text = age
        isSelected = sex == 0
        setCompoundDrawablesRelativeWithIntrinsicBounds(if (sex == 0) R.drawable.icon_woman else R.drawable.icon_man, 0, 0, 0)
    }
}
