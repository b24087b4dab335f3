package org.valnoria.gospelforkids.ux.maze.detail
