/*
 * Holds the loaded modules and a ScopeRegistry created with this container, and answers lookups
 * through the registry's root scope. Modules enter through loadModules. The root scope comes from
 * start or ensureStarted, and resolve and close both act on it.
 */
package app.di9;

import kotlin.jvm.internal.Intrinsics;

import module.Module;

import parameters.ParametersHolder;

import app.value.ValueSource;

import registry.ContextBinder;
import registry.ScopeRegistry;

import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import logging.DefaultLogger;
import logging.Logger;

/**
 * Core service locator: keeps the loaded modules and resolves instances from the root scope.
 */
public final class DiContainer {
   public final ScopeRegistry registry;
   public Logger logger;
   public final HashSet<Module> modules;

   public final ScopeRegistry getRegistry() {
      return this.registry;
   }

   public final Logger getLogger() {
      return this.logger;
   }

   public final void loadModules(List<Module> modules) {
      Intrinsics.checkNotNullParameter(modules, "modules");
      // Locking on the container keeps the module set and the registry updated together when
      // several threads load modules. The HashSet ignores modules already present, but the
      // registry still receives the whole list.
      synchronized (this) {
         this.modules.addAll(modules);
         this.getRegistry().loadModules(modules);
         Unit unit = Unit.INSTANCE;
      }
   }

   /**
    * Creates the root scope if it does not exist yet.
    */
   public final void ensureStarted() {
      // A second call finds the existing root scope and leaves it in place.
      if (this.registry.getRootScopeOrNull() == null) {
         this.registry.createRootScope();
      }

   }

   public final void close() {
      // Making sure a root scope exists first gives close a scope to close even if start was never
      // called.
      this.ensureStarted();
      this.registry.getRootScope().close();
   }

   public final void start() {
      this.registry.createRootScope();
   }

   public final <T> T resolve(KClass<?> clazz, ValueSource named, Function0<ParametersHolder> parameters) {
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      // Passes the qualifier and the lazy parameters unchanged to the root scope.
      return this.registry.getRootScope().get(clazz, named, parameters);
   }

   public DiContainer() {
      this.registry = new ScopeRegistry(this);
      // The ContextBinder is built with this container and not kept in a field.
      new ContextBinder(this);
      this.logger = new DefaultLogger();
      this.modules = new HashSet<>();
   }
}
