package adapter

import android.view.ViewGroup
import app.ui.base.BaseViewHolder

/** A [BaseViewHolder] row of the simple list items (title rows such as "new loan"). */
abstract class BaseItemViewHolder<T>(parent: ViewGroup, layoutId: Int) : BaseViewHolder<T>(parent, layoutId)
