package org.valnoria.mobile.util

import android.app.Application

/**
 * Gives access to the application for facts about the device and the installed app.
 */
class LdsDeviceUtil(val application: Application)
