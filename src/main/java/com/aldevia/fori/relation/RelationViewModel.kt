/*
 * Stores the viewed user's id, which RelationActivity sets; it is 0 until then.
 */
package com.aldevia.fori.relation

import com.aldevia.fori.common.base.mvvm.BaseViewModel

class RelationViewModel : BaseViewModel() {
    var userId = 0L
}
