/*
 * Extends FileProvider unchanged, behaving exactly like FileProvider under its own class name.
 */
package com.zs.paypay.moduleaccount.freshchat;

import androidx.core.content.FileProvider;

public class FreshChatFileProvider extends FileProvider {
}
