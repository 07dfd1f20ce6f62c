/*
 * Binds a QRCodeViewModel and a Context into a no-argument function that can serve as a button's
 * onClick, as the download button of QRCodeScreen does.
 */
package com.torvalio.ultimatepay.ui.screens

import android.content.Context

import com.torvalio.ultimatepay.ui.viewmodel.QRCodeViewModel

internal class DownloadQRCodeAction(
    private val viewModel: QRCodeViewModel,
    private val context: Context
) : Function0<Unit> {
    /**
     * The view model performs the download using this context.
     */
    override fun invoke() {
        viewModel.downloadQRCode(context)
    }
}
