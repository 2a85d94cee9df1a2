/** R8 name D6.e_2 = app.provider.ProviderContentLambda (receiver, kind, extra): the merged Function1 lambda class. */
package D6

typealias e_2 = app.provider.ProviderContentLambda
