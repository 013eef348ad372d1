package cn.evmerix.eide.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout

/**
 * A one-line text field with a button that clears it; the button shows while there is text.
 * android:hint and android:inputType given on the view go to its field, inputView.
 */
class ClearInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val inputView: EditText = EditText(context)
    private val clearButton = ImageButton(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        applyFieldAttributes(context, attrs, inputView, InputType.TYPE_CLASS_TEXT)
        addView(inputView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        clearButton.background = null
        clearButton.visibility = View.GONE
        clearButton.setOnClickListener { inputView.setText("") }
        addView(clearButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                clearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
    }
}

/**
 * Hands the hint and input type written on a compound field view to its EditText.
 */
internal fun applyFieldAttributes(context: Context, attrs: AttributeSet?, field: EditText, defaultInputType: Int) {
    val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint, android.R.attr.inputType))
    field.hint = a.getText(0)
    field.inputType = a.getInt(1, defaultInputType)
    field.maxLines = 1
    a.recycle()
}
