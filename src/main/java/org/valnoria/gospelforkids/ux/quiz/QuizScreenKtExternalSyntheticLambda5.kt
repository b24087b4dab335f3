/*
 * Calls a wrapped no-argument function, with classId choosing how a null function is treated and
 * what value is returned. The function's own result is always discarded. Branches 5, 18, 24 and 27
 * skip the call when the function is null. All other branches, including else, use !! and throw
 * NullPointerException if it is null. Branch 14 returns true; every other branch returns Unit.
 */
package org.valnoria.gospelforkids.ux.quiz

// classId selects how the wrapped function is called and what is returned.
class QuizScreenKtExternalSyntheticLambda5(
    @JvmField val classId: Int,
    @JvmField val function: (() -> Any?)?
) : () -> Any {
    /**
     * Most branches do exactly the same thing, so the result depends on classId only for null
     * handling and for branch 14.
     */
    override fun invoke(): Any {
        when (classId) {
            0 -> {
                function!!.invoke()
                return Unit
            }
            1 -> {
                function!!.invoke()
                return Unit
            }
            2 -> {
                function!!.invoke()
                return Unit
            }
            3 -> {
                function!!.invoke()
                return Unit
            }
            4 -> {
                function!!.invoke()
                return Unit
            }
            5 -> {
                // A null function here is a no-op that still returns Unit; branches 18, 24 and 27
                // repeat this pattern.
                val function0 = function
                if (function0 != null) {
                    function0.invoke()
                }
                return Unit
            }
            6 -> {
                function!!.invoke()
                return Unit
            }
            7 -> {
                function!!.invoke()
                return Unit
            }
            8 -> {
                function!!.invoke()
                return Unit
            }
            9 -> {
                function!!.invoke()
                return Unit
            }
            10 -> {
                function!!.invoke()
                return Unit
            }
            11 -> {
                function!!.invoke()
                return Unit
            }
            12 -> {
                function!!.invoke()
                return Unit
            }
            13 -> {
                function!!.invoke()
                return Unit
            }
            14 -> {
                // Returns true instead of Unit, so a caller of this branch gets a Boolean after
                // the function runs.
                function!!.invoke()
                return true
            }
            15 -> {
                function!!.invoke()
                return Unit
            }
            16 -> {
                function!!.invoke()
                return Unit
            }
            17 -> {
                function!!.invoke()
                return Unit
            }
            18 -> {
                val function02 = function
                if (function02 != null) {
                    function02.invoke()
                }
                return Unit
            }
            19 -> {
                function!!.invoke()
                return Unit
            }
            20 -> {
                function!!.invoke()
                return Unit
            }
            21 -> {
                function!!.invoke()
                return Unit
            }
            22 -> {
                function!!.invoke()
                return Unit
            }
            23 -> {
                function!!.invoke()
                return Unit
            }
            24 -> {
                val function03 = function
                if (function03 != null) {
                    function03.invoke()
                }
                return Unit
            }
            25 -> {
                function!!.invoke()
                return Unit
            }
            26 -> {
                function!!.invoke()
                return Unit
            }
            27 -> {
                val function04 = function
                if (function04 != null) {
                    function04.invoke()
                }
                return Unit
            }
            28 -> {
                function!!.invoke()
                return Unit
            }
            else -> {
                // Any classId outside 0..28 lands here and behaves like the non-null-checked
                // branches.
                function!!.invoke()
                return Unit
            }
        }
    }
}
