package org.valnoria.gospelforkids.inject

import dagger.Module

/**
 * Dagger module passed to each AppModule provider factory as its module.
 */
@Module
class AppModule
