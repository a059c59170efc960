/*
 * Envelope that Gson fills for wrapped replies: a status code, a message and typed data.
 */
package com.synevel.network

import java.io.Serializable

class ResponseModel<T>(val status_code: Int, val message: String, val data: T): Serializable
