/*
 * The hint and input type are applied first, with password text as the default type, then the
 * masking transformation is set, so the field starts hidden whatever input type the layout gives.
 * Each tap flips shown and swaps between masking and HideReturnsTransformationMethod, which shows
 * the characters as typed.
 */
package cn.evmerix.eide.ui.view

import android.content.Context
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout

/**
 * A password field, passwordInputView, with a button that shows or hides what was typed.
 * android:hint given on the view goes to the field.
 */
class PasswordInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val passwordInputView: EditText = EditText(context)
    private val toggleButton = ImageButton(context)
    /**
     * False to match the masking set in init.
     */
    private var shown = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        applyFieldAttributes(context, attrs, passwordInputView, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        passwordInputView.transformationMethod = PasswordTransformationMethod.getInstance()
        addView(passwordInputView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        toggleButton.setImageResource(android.R.drawable.ic_menu_view)
        toggleButton.background = null
        toggleButton.setOnClickListener {
            shown = !shown
            passwordInputView.transformationMethod =
                if (shown) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // Puts the cursor back after the last character once the transformation has been
            // swapped.
            passwordInputView.setSelection(passwordInputView.text.length)
        }
        addView(toggleButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
