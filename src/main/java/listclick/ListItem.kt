package listclick

/**
 * One row of a selectable list; data is what the row stands for.
 */
class ListItem(@JvmField val data: Any?)
