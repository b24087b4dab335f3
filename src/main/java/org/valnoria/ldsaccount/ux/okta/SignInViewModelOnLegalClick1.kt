/*
 * Provides thirteen shared function objects that, when invoked with a Composer, return null or a
 * localized string read through the current LocalContext. The constructor argument picks the
 * branch in invoke, and the companion holds one prebuilt object for each value from 0 to 12. Each
 * string branch wraps its lookup in its own replace group through groupString, so every group
 * start is paired with an end.
 */
package org.valnoria.ldsaccount.ux.okta

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

@OptIn(InternalComposeApi::class)
public class SignInViewModelOnLegalClick1(private val classId: Int) : Function2<Composer, Int, String?> {
  /**
   * classId 0 yields null, 1 to 11 each map to a fixed group key and resource id, and 12 or any
   * other value falls to the else branch.
   */
  override fun invoke(p1: Composer, p2: Int): String? = when (classId) {
    0 -> {
      // The group is opened and closed even though nothing is read, so this branch still keeps the
      // Composer's start and end calls paired.
      p1.startReplaceGroup(-1228290579)
      p1.endReplaceGroup()
      null
    }
    1 -> {
      p1.groupString(1022072988, 2131952488)
    }
    2 -> {
      p1.groupString(-776251320, 2131952556)
    }
    3 -> {
      p1.groupString(-1480114295, 2131952397)
    }
    4 -> {
      p1.groupString(-2144802672, 2131952313)
    }
    5 -> {
      p1.groupString(638525963, 2131952474)
    }
    6 -> {
      p1.groupString(576489771, 2131952589)
    }
    7 -> {
      // Branches 6, 7 and else read the same resource id, and branches 4, 8 and 10 share another,
      // but each branch uses its own group key.
      p1.groupString(-49933333, 2131952589)
    }
    8 -> {
      p1.groupString(228469398, 2131952313)
    }
    9 -> {
      p1.groupString(-495096347, 2131952498)
    }
    10 -> {
      p1.groupString(-446029264, 2131952313)
    }
    11 -> {
      p1.groupString(-1957667925, 2131952475)
    }
    else -> {
      p1.groupString(-2019704117, 2131952589)
    }
  }

  // Reads a string resource inside its own replace group
  private fun Composer.groupString(key: Int, resId: Int): String {
    startReplaceGroup(key)
    // The context is read between the start and end calls, so the read falls inside this branch's
    // group.
    val text = consume(LocalContext).resources.getString(resId)
    endReplaceGroup()
    return text
  }

  public companion object  {
    public val INSTANCE: SignInViewModelOnLegalClick1 = SignInViewModelOnLegalClick1(0)

    public val INSTANCE1: SignInViewModelOnLegalClick1 = SignInViewModelOnLegalClick1(1)

    public val INSTANCE2: SignInViewModelOnLegalClick1 = SignInViewModelOnLegalClick1(2)

    public val INSTANCE3: SignInViewModelOnLegalClick1 = SignInViewModelOnLegalClick1(3)

    public val INSTANCE4: SignInViewModelOnLegalClick1 = SignInViewModelOnLegalClick1(4)

    public val INSTANCE5: SignInViewModelOnLegalClick1 = SignInViewModelOnLegalClick1(5)

    public val INSTANCE6: SignInViewModelOnLegalClick1 = SignInViewModelOnLegalClick1(6)

    public val INSTANCE7: SignInViewModelOnLegalClick1 = SignInViewModelOnLegalClick1(7)

    public val INSTANCE8: SignInViewModelOnLegalClick1 = SignInViewModelOnLegalClick1(8)

    public val INSTANCE9: SignInViewModelOnLegalClick1 = SignInViewModelOnLegalClick1(9)

    public val INSTANCE10: SignInViewModelOnLegalClick1 = SignInViewModelOnLegalClick1(10)

    public val INSTANCE11: SignInViewModelOnLegalClick1 = SignInViewModelOnLegalClick1(11)

    /**
     * No branch names 12, so this instance always takes the else branch.
     */
    public val INSTANCE12: SignInViewModelOnLegalClick1 = SignInViewModelOnLegalClick1(12)
  }
}
