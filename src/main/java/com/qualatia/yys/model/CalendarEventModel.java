/*
 * Mutable holder for one calendar event record: every field is a nullable string except chart_id,
 * which is an untyped Object, and each getter returns the stored reference while each setter
 * overwrites it without checks.
 */
package com.qualatia.yys.model;

public class CalendarEventModel
{
  /**
   * actual, forecast, previous and previous_revised are text, so a value such as "1.5" must be
   * parsed by whoever reads it, and an empty or non-numeric string passes through unchanged.
   */
  private String actual;
  /**
   * Declared Object rather than String, so it can hold a number, a string or null; readers must
   * check the runtime type before casting.
   */
  private Object chart_id;
  private String country;
  private String currency;
  /**
   * date and time are separate strings with no parsing here, so combining them into one instant is
   * left to callers; time_hidden is stored beside them as text too.
   */
  private String date;
  private String description;
  private String event;
  private String forecast;
  private String guojia;
  private String id;
  /**
   * Importance is kept as text as well, so sorting events by it compares strings character by
   * character: "10" sorts before "9".
   */
  private String importance;
  private String period;
  private String previous;
  private String previous_revised;
  private String time;
  private String time_hidden;

  public String getActual()
  {
    return this.actual;
  }

  public Object getChart_id()
  {
    return this.chart_id;
  }

  public String getCountry()
  {
    return this.country;
  }

  public String getCurrency()
  {
    return this.currency;
  }

  public String getDate()
  {
    return this.date;
  }

  public String getDescription()
  {
    return this.description;
  }

  public String getEvent()
  {
    return this.event;
  }

  public String getForecast()
  {
    return this.forecast;
  }

  public String getGuojia()
  {
    return this.guojia;
  }

  public String getId()
  {
    return this.id;
  }

  public String getImportance()
  {
    return this.importance;
  }

  public String getPeriod()
  {
    return this.period;
  }

  public String getPrevious()
  {
    return this.previous;
  }

  public String getPrevious_revised()
  {
    return this.previous_revised;
  }

  public String getTime()
  {
    return this.time;
  }

  public String getTime_hidden()
  {
    return this.time_hidden;
  }

  public void setActual(String actual)
  {
    this.actual = actual;
  }

  public void setChart_id(Object chart_id)
  {
    this.chart_id = chart_id;
  }

  public void setCountry(String country)
  {
    this.country = country;
  }

  public void setCurrency(String currency)
  {
    this.currency = currency;
  }

  public void setDate(String date)
  {
    this.date = date;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public void setEvent(String event)
  {
    this.event = event;
  }

  public void setForecast(String forecast)
  {
    this.forecast = forecast;
  }

  public void setGuojia(String guojia)
  {
    this.guojia = guojia;
  }

  public void setId(String id)
  {
    this.id = id;
  }

  public void setImportance(String importance)
  {
    this.importance = importance;
  }

  public void setPeriod(String period)
  {
    this.period = period;
  }

  public void setPrevious(String previous)
  {
    this.previous = previous;
  }

  public void setPrevious_revised(String previous_revised)
  {
    this.previous_revised = previous_revised;
  }

  public void setTime(String time)
  {
    this.time = time;
  }

  public void setTime_hidden(String time_hidden)
  {
    this.time_hidden = time_hidden;
  }
}
