package app.di9;

import context.ContextHolder;

public interface DiAware {
   DiContainer getKoin();

   /**
    * Default implementation of {@link DiAware#getKoin()} using the global context.
    */
   public static final class Defaults {
      /**
       * Ignores its argument and always returns the container held by the global ContextHolder.
       */
      public static DiContainer getKoin(DiAware aware) {
         return ContextHolder.INSTANCE.get();
      }
   }
}
