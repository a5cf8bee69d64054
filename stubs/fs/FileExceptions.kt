/*
 * The filesystem library's exceptions under the names helpers.AppUtils.mapExceptionToError tells apart (the
 * Filesystem plugin's error mapping): a path that does not resolve or does not exist, an operation a content URI,
 * a directory or a file does not support, a failed read or write with its reason, a denied permission or access, an
 * unavailable storage, a source, destination or transfer a copy or move cannot use. r6.o_2 is MissingFileException.
 */
package fs

open class InvalidPathException(val path: String) : Exception("Invalid path: $path")

open class MissingFileException(val path: String) : Exception("File does not exist: $path")

open class ContentUriException : Exception("Operation not supported for content URIs")

open class DirectoryException : Exception("Operation not supported for directories")

open class FileTargetException : Exception("Operation not supported for files")

open class ReadException(val reason: String) : Exception(reason)

open class WriteException(val reason: String) : Exception(reason)

open class PermissionException : Exception("Permission denied")

open class AccessException : Exception("Access denied")

open class UnavailableException : Exception("Storage unavailable")

open class SourceException : Exception("Invalid source")

open class DestinationException : Exception("Invalid destination")

open class TransferException : Exception("Transfer not supported")
