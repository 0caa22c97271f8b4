// Backend stand-in (test code): the app's server can't be had, so this small in-memory server answers its API.
package com.lordeto.wogen.backend;

/**
 * One endpoint of the backend stand-in: reads the request (its params, files and user) and
 * answers the envelope {code, message, data}.
 */
public interface Handler {

    Reply handle(Request request) throws Exception;
}
