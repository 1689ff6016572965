package util

import android.widget.EditText
import app.util2.onTextChanged

/** app.util2's onTextChanged under the name that the search boxes call: the full text after each change. */
fun EditText.onTextChanged2(listener: (String) -> Unit) = onTextChanged(listener)
