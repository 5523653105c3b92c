package yuku.alkitab.model

/** A book of the Bible, as the book menus show it. */
class Book(val shortName: String)
