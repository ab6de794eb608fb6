/*
 * Iterates over an array in index order by passing both calls to the array's own iterator.
 */
package functions

class ArrayIterator(array: Array<Any?>) : Iterator<Any?> {
    val delegate: Iterator<Any?> = array.iterator()

    override fun hasNext(): Boolean {
        return this.delegate.hasNext()
    }

    override fun next(): Any? {
        return this.delegate.next()
    }
}
