package app.contract;

// Ordinal lookup table used by switches over ContractType.
public final class ContractTypeMap {
   /**
    * Sized by values() so every ordinal has a slot; constants left unmapped read 0.
    */
   public static final int[] $SwitchMap$app$contract$ContractType = new int[ContractType.values().length];

   static {
      $SwitchMap$app$contract$ContractType[ContractType.CHANGE_ACCOUNT.ordinal()] = 1;
      $SwitchMap$app$contract$ContractType[ContractType.CONTRACT.ordinal()] = 2;
   }
}
