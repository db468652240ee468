package com.raldano.client.mobile.ui.utils

import androidx.recyclerview.widget.DiffUtil

/** Support class for [DiffUtil.Callback] implementation
 *
 * @param oldData full list of old data
 * @param newData full list of new data
 * @param getId block which expose the data model's id property
 * @param getContent block which expose the data model's content
 */
class DataDiffCallback<Data, Id, Content>(
  private val oldData: List<Data>,
  private val newData: List<Data>,
  private val getId: (Data) -> Id,
  private val getContent: (Data) -> Content
) : DiffUtil.Callback() {
  override fun getOldListSize() = oldData.size

  override fun getNewListSize() = newData.size

  /**
   * Equal ids mark the same item, even if it moved.
   */
  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
    getId(oldData[oldItemPosition]) == getId(newData[newItemPosition])

  /**
   * DiffUtil calls this only for pairs with equal ids; different content leads to a change update.
   */
  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
    getContent(oldData[oldItemPosition]) == getContent(newData[newItemPosition])
}
