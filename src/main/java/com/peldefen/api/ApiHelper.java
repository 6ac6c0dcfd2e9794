/*
 * Exposes CoreHelper's inherited helper methods under this package, adding nothing.
 */
package com.peldefen.api;

import io.apimatic.core.utilities.CoreHelper;

public class ApiHelper extends CoreHelper {
}
