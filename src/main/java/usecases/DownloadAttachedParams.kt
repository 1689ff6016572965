package usecases

/** The download's parameters under the name their callers import them by. */
typealias DownloadAttachedParams = DownloadSaveAttachedDocumentUC.DownloadAttachedParams
