// R8 name: M6.p_2 stands for kotlinx.datetime.LocalDate (booking check-in/check-out dates).
package M6

typealias p_2 = kotlinx.datetime.LocalDate
