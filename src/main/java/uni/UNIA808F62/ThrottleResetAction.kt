/*
 * Sets the shared flag variable to false and takes no arguments.
 */
package uni.UNIA808F62

internal val throttleReset = throttleReset@{
    flag = false
}
