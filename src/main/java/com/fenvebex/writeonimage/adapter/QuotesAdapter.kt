/*
 * Shows quote strings and passes the tapped quote's text to the listener set by
 * setOnItemClickListener. setList replaces the array and redraws every row.
 */
package com.fenvebex.writeonimage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvebex.writeonimage.databinding.QoutesViewBinding

/**
 * A list of quotes; a tap reports the quote.
 */
class QuotesAdapter : RecyclerView.Adapter<QuotesAdapter.QuoteHolder>() {

    fun interface OnItemClickListener {
        fun onItemClicked(quote: String)
    }

    private var quotes = arrayOf<String>()
    /**
     * Null until set, so taps before then do nothing.
     */
    private var listener: OnItemClickListener? = null

    inner class QuoteHolder(val binding: QoutesViewBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Skips NO_POSITION, which occurs when a row is tapped as it leaves the list, so
                // the array is never read at -1.
                if (adapterPosition != RecyclerView.NO_POSITION) listener?.onItemClicked(quotes[adapterPosition])
            }
        }
    }

    /**
     * The array is kept as passed, not copied.
     */
    fun setList(quotes: Array<String>) {
        this.quotes = quotes
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) { this.listener = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        QuoteHolder(QoutesViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: QuoteHolder, position: Int) {
        holder.binding.txtViewId.text = quotes[position]
    }

    override fun getItemCount() = quotes.size
}
