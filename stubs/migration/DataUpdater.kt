// Plain stand-in for a library internal, used only by the renamed library fragment app/helper/AdLoadResultHolder.kt;
// it holds just the members that fragment touches and does nothing of its own. Kotlin, because its caller hands it
// a suspend lambda.
package migration

interface DataUpdater<T> {
    suspend fun update(transform: suspend (t: T) -> T): T
}
