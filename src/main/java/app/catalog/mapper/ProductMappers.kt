@file:JvmName("ProductMappers")

package app.catalog.mapper

import app.catalog.Product
import app.catalog.RequestProductRequest
import com.braroto.android_new_catalogos.data.dto.GetCatalogListResponseDTO
import com.braroto.android_new_catalogos.data.dto.RequestProductRequestDTO
import com.braroto.android_new_catalogos.data.dto.RequestProductResponseDTO

/*
 * The catalogue mappers as the Kotlin callers write them (receiver form); each is the
 * ProductMapperKt function of the same name.
 */

fun GetCatalogListResponseDTO.toProductList(): List<Product> = ProductMapperKt.toProductList(this)

fun RequestProductRequest.toProductRequest(): RequestProductRequestDTO = ProductMapperKt.toProductRequest(this)

fun RequestProductResponseDTO.toRequestId(): String = ProductMapperKt.toRequestId(this)
