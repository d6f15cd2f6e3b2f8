/*
 * A serializable holder for a nullable list of user entries, each with name, head, id and goal
 * strings plus two plan flags.
 */
package com.midevia.ecdplatform.appandroid.bean

import java.io.Serializable
import java.util.ArrayList

@androidx.annotation.Keep
class UserInfo : Serializable {

    var list: ArrayList<UserInfoContent>? = null

    @androidx.annotation.Keep
    class UserInfoContent : Serializable {
        var fullName: String? = null
        var headCode: String? = null
        var userId: String? = null
        var healthGoalId: String? = null
        /**
         * Both manual scheme flags read false unless they are set.
         */
        var sportManualScheme: Boolean = false
        var dietManualScheme: Boolean = false
    }
}
