package app.product

import app.catalog.Product

/**
 * Every string is passed through unchanged. A product can be requested only when it names the
 * product to request: an empty name gives false.
 */
fun Product.toProductVO(): ProductVO =
    ProductVO(
        title,
        text,
        notifHashId,
        urlImageSmall,
        urlImageBig,
        urlImageNormal,
        product.isNotEmpty()
    )

/**
 * Output keeps input order, one ProductVO per Product.
 */
fun List<Product>.toProductVOList(): List<ProductVO> = map { it.toProductVO() }
