/*
 * Binds intro pages, each with a title, a subtitle and an image resource, from an array that
 * updateDataset replaces as a whole. It has no click handling and only draws the pages in array
 * order.
 */
package com.fenvebex.writeonimage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvebex.writeonimage.databinding.LayoutIntroScreenItemBinding
import com.fenvebex.writeonimage.model.OnBoardingItem

class OnBoardingAdapter : RecyclerView.Adapter<OnBoardingAdapter.OnBoardingHolder>() {

    /**
     * Starts empty, so no pages show until updateDataset.
     */
    private var dataset = arrayOf<OnBoardingItem>()

    class OnBoardingHolder(val binding: LayoutIntroScreenItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateDataset(items: Array<OnBoardingItem>) {
        dataset = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OnBoardingHolder(
        LayoutIntroScreenItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: OnBoardingHolder, position: Int) = with(holder.binding) {
        tvTitle.text = dataset[position].title
        tvSubtitle.text = dataset[position].subTitle
        // screenImg must be a drawable resource id, which setImageResource loads on each bind.
        imgIntro.setImageResource(dataset[position].screenImg)
    }

    override fun getItemCount() = dataset.size
}
