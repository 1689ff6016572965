/*
 * Holds the four allow-lists of query parameter names that DeeplinkHandler applies with retainAll,
 * one each for the beneficiary, pocket, clave and syteza builders. A name missing from a list is
 * dropped before it reaches that builder's switch, and a listed name has an effect only when the
 * builder has a case for it.
 */
package app.deeplink2;

import app.collections.CollectionUtils;

import java.util.List;

/** Contains the list of parameters associated with the different transfer types */
public final class DeeplinkParams {
   /**
    * Callers read the static lists through this instance's getters. The lists are static, so their
    * initialization order relative to INSTANCE does not change what the getters return once the
    * class is loaded.
    */
   public static final DeeplinkParams INSTANCE = new DeeplinkParams();
   public static final List<String> beneficiaryParams = CollectionUtils.listOf(new String[]{"favoriteId", "importe", "concepto", "destino", "beneficiario", "localidad_beneficiario", "direccion_beneficiario"});
   public static final List<String> pocketParams;
   public static final List<String> claveParams;
   public static final List<String> sytezaParams;

   static {
      // Adding a name here does nothing unless buildPocketParams also has a case for it, and
      // removing one stops that parameter from being read.
      pocketParams = CollectionUtils.listOf(new String[]{"favoriteId", "importe", "concepto", "destino", "numeroPlazos", "justificante", "mostrarSimulacion", "bolsillo", "destino_bolsillo"});
      claveParams = CollectionUtils.listOf(new String[]{"favoriteId", "importe", "destino", "concepto", "clave"});
      sytezaParams = CollectionUtils.listOf(new String[]{"favoriteId", "importe", "comentario", "tipoPago", "destinatarios"});
   }

   public final List<String> getBeneficiaryParams() {
      return beneficiaryParams;
   }

   public final List<String> getPocketParams() {
      return pocketParams;
   }

   public final List<String> getClaveParams() {
      return claveParams;
   }

   public final List<String> getSytezaParams() {
      return sytezaParams;
   }
}
