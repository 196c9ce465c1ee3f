/*
 * Predicate for findIndex that matches white-list entries equal to the stored name.
 */
package uni.UNIA808F62

class NameMatcher(private val name: String) : Function1<String, Boolean> {
    override fun invoke(whiteName: String): Boolean {
        return whiteName == name
    }
}
