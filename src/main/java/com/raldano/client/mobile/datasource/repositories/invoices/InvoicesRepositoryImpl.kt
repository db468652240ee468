/*
 * Saves a shipment invoice into the device's Downloads and returns its content URI as a string.
 * downloadInvoice reads cached cost details to pick the format. A plain PDF body is streamed
 * straight into one file. A ZIP body is unpacked into one file per entry, merged with PDFBox into
 * a single PDF, and the per-entry files are then deleted. Every file goes through
 * createDownloadUri, which first removes any download of the same name; it uses MediaStore from
 * Android 10 and a FileProvider path in the public Downloads folder below that.
 */
package com.raldano.client.mobile.datasource.repositories.invoices

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.database.destructive.dao.GarbeFenDao
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import com.raldano.client.mobile.tools.systemNowSeconds
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedInputStream
import java.io.File
import java.io.InputStream
import java.util.zip.ZipInputStream
import javax.inject.Inject

class InvoicesRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val garbeFenDao: GarbeFenDao,
    @ApplicationContext
    private val context: Context
) : InvoicesRepository {
    
    /**
     * Only read below Android 10, through resolveDownloadFile.
     */
    private val downloadDirectory: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    private val contentResolver = context.contentResolver

    /**
     * Returns a writable URI for fileName and throws if the provider returns none. The old
     * download of that name is removed first so a stale copy does not remain beside the new one.
     */
    private fun createDownloadUri(fileName: String): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // For Android 10+ use MediaStore
            deleteExistingDownload(fileName)
            
            val values = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, fileName)
            }

            contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                ?: throw Exception("Unable to create file $fileName")
        } else {
            // For older Android versions use FileProvider
            deleteExistingDownload(fileName)
            FileProvider.getUriForFile(
                context,
                context.packageName + ".fileProvider",
                resolveDownloadFile(fileName)
            ) ?: throw Exception("Unable to create file $fileName")
        }
    }

    /**
     * Canonical paths make ".." and nested names comparable. For example, "x.pdf" passes, while
     * "../x.pdf" or "a/x.pdf" resolve to a parent other than Downloads and throw.
     */
    private fun resolveDownloadFile(fileName: String): File {
        val baseDir = downloadDirectory.canonicalFile
        val file = File(baseDir, fileName).canonicalFile
        if (file.parentFile != baseDir) {
            throw Exception("Invalid file name $fileName")
        }
        return file
    }

    private fun deleteExistingDownload(fileName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val projection = arrayOf(MediaStore.Downloads._ID)
            val selection = "${MediaStore.Downloads.DISPLAY_NAME} = ?"
            val selectionArgs = arrayOf(fileName)
            
            val uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
            // Only the first row matching the display name is deleted. A null cursor or no match
            // removes nothing.
            contentResolver.query(uri, projection, selection, selectionArgs, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Downloads._ID))
                    val deleteUri = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id)
                    contentResolver.delete(deleteUri, null, null)
                }
            }
        } else {
            resolveDownloadFile(fileName).let {
                if (it.exists()) {
                    it.delete()
                }
            }
        }
    }

    // Leaves the input stream open so that callers can keep reading from it (e.g. further zip entries)
    private fun writeStreamToUri(inputStream: InputStream, uri: Uri) {
        // Copies one byte per call until read returns -1, which for a ZipInputStream marks the end
        // of the current entry. If no output stream can be opened, nothing is written and no error
        // is raised.
        contentResolver.openOutputStream(uri)?.use { outputStream ->
            val bufferedInputStream = BufferedInputStream(inputStream)
            var byte: Int
            while (bufferedInputStream.read().also { byte = it } != -1) {
                outputStream.write(byte)
            }
        }
    }

    override suspend fun downloadInvoice(
        awbId: Long,
        awbNumber: String
    ): Resource<String> {
        val garbeFen = garbeFenDao.getGarbeFen()
        val costDetails = garbeFen?.c2cAwbResponse?.costDetails
        // Example: totalPriceWithVat 100 and finalTotalPriceWithVat 120 select the ZIP path. A
        // null final price, equal prices or no cached GarbeFen select the single PDF.
        val isWithReturnPrice = costDetails?.finalTotalPriceWithVat != null
                && costDetails.totalPriceWithVat != costDetails.finalTotalPriceWithVat

        return handleRequest(
            apiCall = { apiService.downloadInvoice(awbId) },
            convertApiCall = { responseBody ->
                try {
                    val inputStream = responseBody.byteStream()
                    // A blank AWB number is replaced by the current time in seconds so the file
                    // name still gets a suffix.
                    val rawAwbNumber = awbNumber.ifBlank { systemNowSeconds().toString() }

                    if (isWithReturnPrice) {
                        // Double PDF - process ZIP and merge PDFs
                        val finalFilename = "acme_merged_invoices_$rawAwbNumber.pdf"
                        // The merged file is created before any entry is written, so its name is
                        // cleared up front.
                        val finalUri = createDownloadUri(finalFilename)
                        val tempUris = mutableListOf<Uri>()

                        ZipInputStream(BufferedInputStream(inputStream)).use { zipInputStream ->
                            var zipEntry = zipInputStream.nextEntry
                            while (zipEntry != null) {
                                val entryName = zipEntry.name

                                // Each entry is saved under its own name from the archive.
                                // tempUris keeps them in archive order, which becomes the page
                                // order of the merged PDF.
                                val entryUri = createDownloadUri(entryName)
                                writeStreamToUri(zipInputStream, entryUri)
                                tempUris.add(entryUri)

                                zipInputStream.closeEntry()
                                zipEntry = zipInputStream.nextEntry
                            }
                        }

                        PDFBoxResourceLoader.init(context) // Init library
                        val merger = PDFMergerUtility()
                        val sourceStreams = mutableListOf<InputStream>()

                        // Add all PDFs to merger
                        for (uri in tempUris) {
                            // Streams are kept open in sourceStreams because the merger reads them
                            // only during mergeDocuments; they are closed afterwards.
                            merger.addSource(contentResolver.openInputStream(uri)?.also { sourceStreams.add(it) })
                        }

                        contentResolver.openOutputStream(finalUri)?.use { outputStream ->
                            merger.setDestinationStream(outputStream) // Output stream to final destination
                            // The whole merge is buffered in heap memory, so memory use grows with
                            // the size of the invoices.
                            merger.mergeDocuments(MemoryUsageSetting.setupMainMemoryOnly())
                        }

                        // Clean up temporary files
                        sourceStreams.forEach { it.close() }
                        for (uri in tempUris) {
                            // Per-entry files are removed only after the merged file is written;
                            // this step is reached only when nothing above threw.
                            contentResolver.delete(uri, null, null)
                        }

                        finalUri.toString()
                    } else {
                        // Single PDF - write directly
                        val finalFilename = "acme_invoice_$rawAwbNumber.pdf"
                        val finalUri = createDownloadUri(finalFilename)
                        
                        writeStreamToUri(inputStream, finalUri)
                        inputStream.close()
                        
                        finalUri.toString()
                    }
                } catch (e: Throwable) {
                    // Any failure, including the exceptions from createDownloadUri and
                    // resolveDownloadFile, becomes an empty string instead of propagating to
                    // handleRequest.
                    e.printStackTrace()
                    ""
                }
            }
        )
    }
}
