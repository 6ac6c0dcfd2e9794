/*
 * Request verbs implementing core Method; configuration converts them by constant name.
 */
package com.peldefen.api.http.request;

import io.apimatic.coreinterfaces.http.Method;

public enum HttpMethod implements Method {
  GET,
  POST,
  PUT,
  PATCH,
  DELETE,
  HEAD
}
