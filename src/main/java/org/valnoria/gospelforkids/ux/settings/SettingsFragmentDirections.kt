/*
 * Builds the NavDirections that the settings screen uses to leave for its destinations. Only the
 * about action carries arguments, which it packs into a Bundle when asked. The other three wrap
 * just an action id in ActionOnlyNavDirections. The private constructor means callers go through
 * the companion factories only.
 */
package org.valnoria.gospelforkids.ux.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.valnoria.gospelforkids.R

class SettingsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same file name and resource id compare equal.
   */
  private data class ActionToAboutFragment(
    val ARGLICENSEHTMLASSETFILENAME: String,
    val ARGLOGORESID: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_aboutFragment

    /**
     * Builds a fresh Bundle on each call, and the destination must read these exact key strings.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("ARG_LICENSE_HTML_ASSET_FILENAME", this.ARGLICENSEHTMLASSETFILENAME)
      result.putInt("ARG_LOGO_RES_ID", this.ARGLOGORESID)
      return result
    }
  }

  companion object {
    fun actionToAboutFragment(ARGLICENSEHTMLASSETFILENAME: String, ARGLOGORESID: Int): NavDirections
        = ActionToAboutFragment(ARGLICENSEHTMLASSETFILENAME, ARGLOGORESID)

    fun actionToFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_feedbackFragment)

    fun actionToDataStoreValuesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_dataStoreValuesFragment)

    fun actionToWorkManagerMonitorActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_workManagerMonitorActivity)
  }
}
