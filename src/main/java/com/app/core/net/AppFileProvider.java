/*
 * Adds nothing to FileProvider; it only supplies a distinct provider class.
 */
package com.app.core.net;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
