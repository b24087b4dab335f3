/*
 * Shows books as rows of an image and a name, and passes taps to the view model. submitData swaps
 * in a new list and redraws every row. onBindViewHolder has Coil load the book type's image
 * resource into the row asynchronously. Each holder gets its click listener once in
 * onCreateViewHolder. The tapped position is looked up in the current bookList, so a tap resolves
 * against the list last submitted.
 */
package org.valnoria.gospelforkids.ux.stories

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import org.valnoria.gospelforkids.databinding.BookListItemBinding
import org.valnoria.gospelforkids.model.db.stories.book.Book
import org.valnoria.mobile.ui.ext.inflater
import org.valnoria.mobile.ui.ext.setOnClickListener
import org.valnoria.mobile.ui.recyclerview.ViewBindingViewHolder

class StoriesAdapter(
    private val viewModel: StoryBooksViewModel
) : RecyclerView.Adapter<StoriesAdapter.ViewHolder>() {

    /**
     * Starts empty, so no rows appear until submitData is called.
     */
    private var bookList = listOf<Book>()

    class ViewHolder(parent: ViewGroup) :
        ViewBindingViewHolder<BookListItemBinding>(
            BookListItemBinding.inflate(
                parent.inflater(),
                parent,
                false
            )
        )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent).apply { setOnClickListener { position -> onBookClicked(position) } }

    override fun getItemCount(): Int = bookList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val book = bookList[position]
        val bookImage = holder.binding.bookImage
        // The image comes from the book's type, so books of the same type share one picture.
        val bookResImageId = book.bookType.bookResImageId
        bookImage.context.imageLoader
            .enqueue(
                ImageRequest
                    .Builder(bookImage.context)
                    .data(bookResImageId)
                    .target(bookImage)
                    .build()
            )
        holder.binding.bookText.text = book.name
    }

    /**
     * The given list is stored by reference, and every row is rebound because no diff is made.
     */
    fun submitData(books: List<Book>) {
        bookList = books
        notifyDataSetChanged()
    }

    private fun onBookClicked(position: Int) {
        val book = bookList[position]
        viewModel.onBookClicked(book)
    }
}
