/*
 * Tests an event emitter: each test registers listeners that append to a shared list, emits
 * events, then checks the list for call order, one-shot firing and removal.
 */
package me.verticale.scalamitter

import org.junit.Assert.assertEquals
import org.junit.Test

class EventEmitterTest {
  /**
   * JUnit makes a new instance per test, so this list and the emitter start empty each time.
   */
  var got: List[Any] = Nil
  val emitter = new EventEmitter {}

  @Test def emitCallsListenersOfNameNewestFirst(): Unit = {
    emitter.on("a", x => got :+= ("old", x))
    emitter.on("b", x => got :+= ("b", x))
    emitter.on("a", x => got :+= ("new", x))
    emitter.emit("a", 1)
    assertEquals(List(("new", 1), ("old", 1)), got)
  }

  @Test def onceListenerFiresOnce(): Unit = {
    emitter.on("a", x => got :+= x, once = true)
    emitter.emit("a", 1)
    emitter.emit("a", 2)
    assertEquals(List(1), got)
  }

  @Test def removeEventDropsThatListenerOnly(): Unit = {
    emitter.on("a", x => got :+= ("kept", x))
    emitter.removeEvent(emitter.on("a", x => got :+= ("removed", x)))
    // With no payload, listeners receive None, as the expected tuple shows.
    emitter.emit("a")
    assertEquals(List(("kept", None)), got)
  }
}
