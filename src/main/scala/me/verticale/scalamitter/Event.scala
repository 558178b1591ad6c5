/*
 * Immutable listener record: id, event name to match, callback, once-only flag.
 */
package me.verticale.scalamitter

case class Event(id: Int, name: String, callback: Any => Any, once: Boolean = false)
