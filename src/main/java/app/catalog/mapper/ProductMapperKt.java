/*
 * Static mappers between catalog domain objects and network DTOs. A product request becomes a
 * RequestProductRequestDTO, and a request-product response yields only its URL. A catalog list
 * response becomes a list of Product by running toProduct on each entry. Each function rejects a
 * null input through Intrinsics, which reports the input under the name $this$transform.
 */
package app.catalog.mapper;

import app.catalog.Product;
import app.catalog.RequestProductRequest;

import app.data.mapper2.DtoMappersKt;

import com.braroto.android_new_catalogos.data.dto.GetCatalogListResponseDTO;
import com.braroto.android_new_catalogos.data.dto.ProductDTO;
import com.braroto.android_new_catalogos.data.dto.RequestProductRequestDTO;
import com.braroto.android_new_catalogos.data.dto.RequestProductResponseDTO;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductMapperKt {
   public static final RequestProductRequestDTO toProductRequest(RequestProductRequest request) {
      Intrinsics.checkNotNullParameter(request, "$this$transform");
      return new RequestProductRequestDTO(request.getProduct(), request.getType());
   }

   public static final Product toProduct(ProductDTO dto) {
      Intrinsics.checkNotNullParameter(dto, "$this$transform");
      // Fields are copied straight across in the Product constructor's order, except contratable,
      // which first passes through DtoMappersKt.fromBooleanFlag.
      return new Product(dto.getType(), dto.getUrlImageSmall(), dto.getUrlImageBig(), dto.getUrlImageNormal(), dto.getTitle(), dto.getText(), dto.getProduct(), dto.getNotifHashId(), dto.getUrlInfo(), DtoMappersKt.fromBooleanFlag(dto.getContratable()));
   }

   public static final String toRequestId(RequestProductResponseDTO response) {
      Intrinsics.checkNotNullParameter(response, "$this$transform");
      return response.getUrl();
   }

   public static final List<Product> toProductList(GetCatalogListResponseDTO response) {
      Intrinsics.checkNotNullParameter(response, "$this$transform");
      Iterable items = response.getProducts();
      // Pre-size the result from the source collection, 10 when its size is unknown
      ArrayList<Product> products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
      Iterator iterator = items.iterator();

      // Produces one Product per DTO in source order. An empty product collection gives an empty
      // list, and an element that is not a ProductDTO fails the cast.
      while(iterator.hasNext()) {
         Object item = iterator.next();
         ProductDTO dto = (ProductDTO)item;
         Product product = toProduct(dto);
         products.add(product);
      }

      return products;
   }
}
