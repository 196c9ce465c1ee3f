/*
 * Wraps a document name in LinkToDocItem and passes it to linkTo.
 */
package uni.UNIA808F62

val linkToDoc = object : Function1<String, Unit> {
    override fun invoke(name: String): Unit {
        linkTo(LinkToDocItem(name))
    }
}
