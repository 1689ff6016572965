package app.cards.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding8.SecurityItemBinding
import cardslayout.LayoutIds

/**
 * The notices of a payment modality (DetailModality.notices), one row each: item_detail_notices,
 * whose binding (SecurityItemBinding, as the card module's binder mapper builds it) shows the notice
 * as its label.
 */
class NoticesAdapter(private var notices: List<String>) : RecyclerView.Adapter<NoticesAdapter.NoticeHolder>() {

    class NoticeHolder(val binding: SecurityItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateNotices(notices: List<String>) {
        this.notices = notices
        notifyDataSetChanged()
    }

    override fun getItemCount() = notices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NoticeHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.item_detail_notices, parent, false)
    )

    override fun onBindViewHolder(holder: NoticeHolder, position: Int) {
        holder.binding.label.text = notices[position]
    }
}
