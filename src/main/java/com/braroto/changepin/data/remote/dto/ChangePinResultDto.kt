package com.braroto.changepin.data.remote.dto

import com.squareup.moshi.JsonClass

/**
 * The body of the PIN change answer: it carries no fields (its adapter skips every member).
 */
@JsonClass(generateAdapter = true)
class ChangePinResultDto
