/*
 * Supplies the default annotation lookup for owners that keep their annotations in a list.
 * findAnnotation walks getAnnotations() in order and returns the first annotation whose class id,
 * taken as a single qualified name, equals the requested name, or null when none does.
 */
package kotlin.reflect.jvm.internal.impl.load.java.structure;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface ListBasedJavaAnnotationOwner extends JavaAnnotationOwner {
   public static final class DefaultImpls {
      public static JavaAnnotation findAnnotation(ListBasedJavaAnnotationOwner owner, FqName fqName) {
         Intrinsics.checkNotNullParameter(owner, "this");
         Intrinsics.checkNotNullParameter(fqName, "fqName");
         Iterator<JavaAnnotation> iterator = owner.getAnnotations().iterator();

         JavaAnnotation found;
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            JavaAnnotation annotation = iterator.next();
            ClassId classId = annotation.getClassId();
            // An annotation without a class id compares as null, which never equals the non-null
            // fqName, so it is skipped.
            if (Intrinsics.areEqual(classId != null ? classId.asSingleFqName() : null, fqName)) {
               found = annotation;
               break;
            }
         } while(true);

         return found;
      }
   }
}
