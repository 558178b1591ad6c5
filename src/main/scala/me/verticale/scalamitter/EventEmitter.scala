/*
 * Holds named listeners in a shared mutable list: on registers them, emit calls each matching one
 * with args then drops once-only ones, removeEvent drops by id.
 */
package me.verticale.scalamitter

trait EventEmitter {
  var eventId: Int = 0
  var events: List[Event] = Nil

  def on(name: String, callback: Any => Unit, once: Boolean = false): Int = {
    // Ids start at 1, one per registration.
    eventId += 1
    val event = Event(eventId, name, callback, once)
    // Prepending makes emit call newer listeners first.
    events = event :: events
    eventId
  }

  def emit(name: String, args:Any = None): Unit = {
    // ids of fired once-only listeners, dropped after dispatch
    var onceEvents: List[Int] = Nil
    events.foreach { event =>
      if(name.equals(event.name)) {
        event.callback(args)
        if(event.once) {
          onceEvents = onceEvents :+ event.id
        }
      }
    }
    events = events.filter { event =>
      !onceEvents.contains(event.id)
    }
  }

  def removeEvent(id: Int): Unit = {
    events = events.filter { event =>
      event.id != id
    }
  }
}
