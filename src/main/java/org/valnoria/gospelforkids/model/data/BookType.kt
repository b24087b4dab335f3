/*
 * Pairs each scripture book type with the drawable resource that shows it as an image.
 */
package org.valnoria.gospelforkids.model.data

import org.valnoria.gospelforkids.R

enum class BookType(val bookResImageId: Int) {
  OLD_TESTAMENT(R.drawable.old_testament),
  NEW_TESTAMENT(R.drawable.new_testament),
  BOOK_OF_MORMON(R.drawable.book_of_mormon),
  DOCTRINE_AND_COVENANTS(R.drawable.doctrine_and_covenants)
}
