/*
 * Renders a View onto a single PDF page, writes it to a file and returns that File. If no name is
 * given, the name defaults to a timestamped one. FileUtils.createFile is tried with the Documents
 * directory first, and again without it if that file does not exist.
 */
package com.zs.paypay.modulebase.utils

import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.zs.paypay.modulebase.Constant
import com.zs.paypay.modulebase.base.App
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PafUtils {


    fun viewToPdf(view : View, pdfFilePath: String? ) : File {
        var rootDir: String? = App.getAppContext().getExternalFilesDir(null)?.absolutePath
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O_MR1){
            rootDir=App.getAppContext().filesDir?.absolutePath
        }
        if(TextUtils.isEmpty(rootDir)){
            rootDir =Constant.ZSZF_ROOT
        }
        var dofile = pdfFilePath
        if(TextUtils.isEmpty(dofile)) {
            dofile = "KwiK-${System.currentTimeMillis()}.pdf"
        }
        Log.i("TAG","generatePdf:===${dofile}")
        var file = FileUtils.createFile(dofile, Environment.DIRECTORY_DOCUMENTS)
        if(!file.exists()) {
            file = FileUtils.createFile(dofile)
        }
        val pdfDocument = PdfDocument()
        // The page takes the view's current pixel size, so the view must already be measured and
        // laid out, because PdfDocument.PageInfo.Builder rejects a zero width or height.
        val pageInfo = PdfDocument.PageInfo.Builder(view.width, view.height, 1).create()
        val page = pdfDocument.startPage(pageInfo)
        val canvas: Canvas = page.canvas
        view.draw(canvas)

        pdfDocument.finishPage(page)

        try {
            // On IOException the failure is only logged and the File is still returned, possibly
            // empty or partial; the document is closed afterwards on both paths.
            FileOutputStream(file).use { pdfDocument.writeTo(it) }
            Log.d("TAG", "文件已生成 " + file.length())
            Log.d("TAG", "文件已生成 " + file.absolutePath)
        } catch (e: IOException) {
            e.printStackTrace()
            Log.d("TAG", "文件生成失败---" + Unit)
        }
        pdfDocument.close()


        return file
    }

}
