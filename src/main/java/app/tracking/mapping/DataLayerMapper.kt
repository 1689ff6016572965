/*
 * Turns upload-flow screen descriptors into analytics metrics. A caller builds an UploadData
 * subclass for the screen shown, and any of the three entry points maps it to an AnalyticsPage.
 * That page is then turned into the returned metric. Every page is tagged with the "Buzon"
 * channel, and each DocumentUpload screen also carries fixed section and product-area strings.
 */
package app.tracking.mapping

import analytics.tracking.AnalyticsMetric
import analytics.tracking.AnalyticsPage

internal object DataLayerMapper {
    fun toEvent(uploadGenericDataLayerVO: UploadData): AnalyticsMetric {
        // Example: DocumentType("X") yields pageSection "subida_documentacion", productArea
        // "tipo_documento", subsection2 "tipo_documento_subida_documentacion", subsection4
        // "documentacion" and productName "X".
        val event = when (uploadGenericDataLayerVO) {
            is UploadData.GlobalPosition -> AnalyticsPage(
                digitalChannel = "Buzon",
                pageSection = uploadGenericDataLayerVO.subsection2,
                subsection2 = uploadGenericDataLayerVO.section
            )

            is UploadData.DocumentUpload -> AnalyticsPage(
                digitalChannel = "Buzon",
                pageSection = "subida_documentacion",
                productArea = uploadGenericDataLayerVO.action,
                subsection2 = uploadGenericDataLayerVO.section,
                subsection4 = "documentacion",
                productName = uploadGenericDataLayerVO.category
            )
        }
        // The when covers every UploadData subclass, so it needs no else branch; a new subclass
        // has to be added here or this stops compiling.
        return event.buildMetric()
    }

    /** [toEvent] under the name the upload view model registers its screens by. */
    fun processScreen(uploadGenericDataLayerVO: UploadData): AnalyticsMetric = toEvent(uploadGenericDataLayerVO)

    /**
     * section is the value written to subsection2 of the page.
     */
    sealed class UploadData(val section: String) {
        /** The mapping above, as the upload view models call it (UploadData.toEvent). */
        companion object {
            fun toEvent(uploadGenericDataLayerVO: UploadData): AnalyticsMetric = DataLayerMapper.toEvent(uploadGenericDataLayerVO)
        }

        // With the default argument, both pageSection and subsection2 of the page become
        // "posicion_global".
        class GlobalPosition(val subsection2: String = "posicion_global") : UploadData("posicion_global")
        // category comes from the screen title, and action is a fixed value per subclass. section
        // is that action followed by "_subida_documentacion".
        sealed class DocumentUpload(val category: String, val action: String, section: String) : UploadData(section) {
            class DocumentType(title: String) : DocumentUpload(title, "tipo_documento", "tipo_documento_subida_documentacion")
            class DocumentAction(title: String) : DocumentUpload(title, "accion_tipo_documento", "accion_tipo_documento_subida_documentacion")
            class PhotoAction(title: String) : DocumentUpload(title, "hacer_foto", "hacer_foto_subida_documentacion")
            class ContainerAction(title: String) : DocumentUpload(title, "contenedor_imagenes", "contenedor_imagenes_subida_documentacion")
            class ErrorAction(title: String) : DocumentUpload(title, "error_subida_archivos", "error_subida_archivos_subida_documentacion")
            class CompletedAction(title: String) : DocumentUpload(title, "subida_completada", "subida_completada_subida_documentacion")
        }
    }

}
