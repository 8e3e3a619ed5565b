/*
 * Extends FileProvider unchanged, so the module has its own provider class.
 */
package com.example.moduleshare;

import androidx.core.content.FileProvider;

public class ShareFileProvider extends FileProvider {
}
